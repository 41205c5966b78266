/*
 * Callback for the processing request sent by ImageListViewModel.loadItem. On success it fills in
 * the item and posts it to the view model's liveFragment. On code 411 it schedules the same
 * request again after the view model's delay. On any other failure it logs the code and posts
 * null.
 */
package app.cache.model2.util.ui.edit.style;

import app.analytics.log.AnalyticsLogger;
import app.model2.ChangeInfo;
import app.model2.ListItem;
import app.codec.zlib.util.text.ApiClient2;
import app.util.codec.codec.codec.StringDecoder;

public final class UploadCallback implements ApiClient2.Launcher<ChangeInfo> {

    public final ListItem item;
    public final String path;
    public final ImageListViewModel viewModel;
    /**
     * The time the original upload started, passed along unchanged so that timing logs measure
     * from that point.
     */
    public final long startTime;

    public UploadCallback(ListItem item, String path, ImageListViewModel viewModel, long startTime) {
        this.item = item;
        this.path = path;
        this.viewModel = viewModel;
        this.startTime = startTime;
    }

    public static final void retryLoad(ImageListViewModel viewModel, String path, ListItem item, long startTime) {
        ImageListViewModel.startLoad(viewModel, path, item, startTime);
    }

    @Override
    public void onSuccess(ChangeInfo result) {
        // If changeImages is empty, the item's id becomes the empty string.
        String imageUrl = "";
        if (!result.getChangeImages().isEmpty()) {
            imageUrl = result.getChangeImages().get(0).getUrl();
        }
        item.setId(imageUrl);
        // The url is set to the uploaded path, not the processed image address.
        item.setUrl(path);
        viewModel.getLiveFragment().postValue(item);
        AnalyticsLogger.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
    }

    @Override
    public void onFail(int code, String message) {
        // Code 411: request again after the view model's delay
        if (code == 411) {
            // Each retry goes through loadItem again, so progress keeps rising (capped at 98)
            // while the server answers 411.
            ImageListViewModel.getHandler(viewModel).postDelayed(() -> retryLoad(viewModel, path, item, startTime), ImageListViewModel.getBinding(viewModel));
        } else {
            AnalyticsLogger.logTimed(StringDecoder.decode(new byte[]{}, new byte[]{126, -70}), startTime, code);
            // Posting null signals failure to liveFragment observers, the same way an upload
            // failure does.
            viewModel.getLiveFragment().postValue(null);
        }
    }
}
