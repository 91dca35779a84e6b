package unnamed;

import com.google.android.exoplayer2.FormatHolder;

import java.io.IOException;

/**
 * 音视频流
 * 提供媒体/文本数据和格式化数据
 */
public interface SampleStream {

    /**
     * 是否准备就绪
     */
    boolean isReady();

    /**
     * 抛出待处理的错误
     */
    void maybeThrowError() throws IOException;

    /**
     * 填充给定的缓冲区或格式持有者
     */
    int readData(FormatHolder formatHolder, ReusableBuffer buffer, boolean formatRequired);

    /**
     * 尝试跳过到接近参数所指定的时间
     */
    int skipData(long positionUs);

}
