/*
 * Describes a fragment of type 1 whose protocol name is the SDK context value as text and whose
 * tag is empty.
 */
package app.batchlog;

public class PageItem extends BaseFragment {

    @Override
    public int getTypeId() {
        return 1;
    }

    public static PageItem create() {
        return new PageItem();
    }

    @Override
    public String getProtocolName() {
        // Concatenating with an empty string turns any value, including null, into text.
        return Codec.sdk.common.context.SdkContext.getValue() + "";
    }

    @Override
    public String getTag() {
        return "";
    }
}
