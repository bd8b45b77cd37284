// Stand-in for com.google.zxing1.MultiFormatWriter (the app's renamed copy of ZXing, not served): encodes by
// handing the format on to the real com.google.zxing.MultiFormatWriter.
package com.google.zxing1;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class MultiFormatWriter {

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        return new com.google.zxing.MultiFormatWriter().encode(contents,
                com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height, hints);
    }
}
