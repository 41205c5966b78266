package base.engage.extras;

import android.os.Bundle;

/** Extra data a re-engagement reminder carries to the screen it opens. */
public class EngageExtras {

    public final Bundle bundle = new Bundle();
}
