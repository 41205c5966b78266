package app.core.common.shared.data.config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/** Whether the task state view hides itself once a task is done (setting in res/values/photo_tools.xml). */
public final class TaskStateConfig {
    public static final TaskStateConfig instance = new TaskStateConfig();

    public Config getConfig() {
        return new Config(U.appContext().getResources().getBoolean(R.bool.task_state_auto_hide));
    }

    public static final class Config {
        private final boolean enabled;

        Config(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
