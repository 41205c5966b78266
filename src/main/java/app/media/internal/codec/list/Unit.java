package app.media.internal.codec.list;

import java.util.List;

public interface Unit {

    /**
     * Target must take these parameters and throw nothing checked beyond AdNetworkSlot.
     */
    Unit DEFAULT = HomeDataViewModel::getDecoderInfos;

    /**
     * See {@link HomeDataViewModel#getDecoderInfos(String, boolean, boolean)}.
     */
    List<HomeFragment> getDecoderInfos(
        String mimeType, boolean secure, boolean tunneling
    ) throws HomeDataViewModel.AdNetworkSlot;

}
