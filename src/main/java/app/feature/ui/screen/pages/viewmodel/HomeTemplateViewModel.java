/*
 * Holds one shared list of home-page templates and fifteen author icons, and routes page loads to
 * the repository held by HomeDataViewModel.companion. Callers reach the single instance through
 * binding.getInstance(). Templates must be filled before assignIcons runs. That method maps each
 * author to a random icon.
 */
package app.feature.ui.screen.pages.viewmodel;

import androidx.lifecycle.ViewModel;

import com.melvozo.picpik.aigpt.cn.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.codec.zlib.util.text.ApiClient2;
import app.model2.PageResult2;
import app.model2.TemplateVideoInfo;
import app.feature.ui.screen.pages.home.HomeDataViewModel;

public final class HomeTemplateViewModel extends ViewModel {
    public static final AdSlotConfig binding = new AdSlotConfig(null);
    /**
     * The instance is built by HomeTemplateViewModel$1 on first access, so every getInstance caller shares one
     * set of templates and icons.
     */
    public static final Lazy<HomeTemplateViewModel> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, HomeTemplateViewModel$1.INSTANCE);
    
    public final ArrayList<TemplateVideoInfo> templates = new ArrayList<TemplateVideoInfo>();
    /**
     * assignIcons draws indexes with nextInt(15), so that bound must match this list's size.
     */
    public final List<Integer> icons = CollectionsKt.listOf(Integer.valueOf(R.drawable.un), Integer.valueOf(R.drawable.uo), Integer.valueOf(R.drawable.uu), Integer.valueOf(R.drawable.uv), Integer.valueOf(R.drawable.uw), Integer.valueOf(R.drawable.ux), Integer.valueOf(R.drawable.uy), Integer.valueOf(R.drawable.uz), Integer.valueOf(R.drawable.v0), Integer.valueOf(R.drawable.v1), Integer.valueOf(R.drawable.up), Integer.valueOf(R.drawable.uq), Integer.valueOf(R.drawable.ur), Integer.valueOf(R.drawable.us), Integer.valueOf(R.drawable.ut));
    public final Random random = new Random();
    /**
     * LinkedHashMap keeps authors in the order they first appear in templates.
     */
    public final Map<String, Integer> iconByName = new LinkedHashMap<String, Integer>();

    public HomeTemplateViewModel() {
    }

    /**
     * For example, with a count of 3, pages 0 to 2 return true and page 3 returns false.
     */
    public final boolean canLoad(int page) {
        return page < HomeDataViewModel.companion.getRepository().getCount();
    }

    // Gives every author a random icon, keeping the first one picked.
    public final void assignIcons() {
        // Clearing first drops authors no longer in templates, and every call picks icons afresh.
        this.iconByName.clear();
        for (TemplateVideoInfo type : this.templates){
            // A number is drawn for every template, even for an author who is already mapped. For
            // authors A, B, A with draws 4, 9, 2, A gets icons.get(4), B gets icons.get(9), and
            // the draw of 2 is unused.
            int randInt = random.nextInt(15);
            if (iconByName.get(type.getAuthor()) == null){
                this.iconByName.put(type.getAuthor(), icons.get(randInt));
            }
        }
    }

    /**
     * Type 0 goes to loadDefault and type 1 to an empty result. Any other value, including a
     * negative one, goes to loadData with the type passed through.
     */
    public final void load(int type, int page, ApiClient2.Launcher<PageResult2> callback2) {
        if (type == 0) {
            HomeDataViewModel.companion.getRepository().loadDefault(page, callback2);
        } else if (type != 1) {
            HomeDataViewModel.companion.getRepository().loadData(type, page, callback2);
        } else {
            // Type 1 answers at once with an empty page.
            callback2.onSuccess(new PageResult2(new ArrayList<TemplateVideoInfo>()));
        }
    }

    public final ArrayList<TemplateVideoInfo> getTemplates() {
        return templates;
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The Lazy is synchronized, so the first caller on any thread builds the instance and
         * later calls get that same object.
         */
        public final HomeTemplateViewModel getInstance() {
            // The getter returns a raw Lazy, so the value needs this cast.
            Object value = getLazyInstance().getValue();
            return (HomeTemplateViewModel) value;
        }
    }

    /**
     * This returns the same Lazy that getInstance reads, so calling getValue on it yields the
     * shared instance.
     */
    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }
}
