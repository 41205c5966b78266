package app.ads.ui.banner;

import app.ads.ui.banner.model.EquityHolder;
import app.json.internal.reflect.JsonTypeHolder;

public final class EquityHolderTypeToken extends JsonTypeHolder<EquityHolder> {
}
