package app.media.internal.codec.list;

import java.util.List;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

public interface MediaCodecSelector {

    /**
     * Target must take these parameters and throw nothing checked beyond DecoderQueryException.
     */
    MediaCodecSelector DEFAULT = MediaCodecUtil::getDecoderInfos;

    /**
     * See {@link MediaCodecUtil#getDecoderInfos(String, boolean, boolean)}.
     */
    List<MediaCodecInfo> getDecoderInfos(
        String mimeType, boolean secure, boolean tunneling
    ) throws MediaCodecUtil.DecoderQueryException;

}
