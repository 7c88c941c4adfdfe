/*
 * Encodes a string as an Aztec barcode and scales it into a BitMatrix at least as large as
 * requested. Hints, when given, set the charset, the error-correction value and the layer count.
 * encodeInternal checks the format and runs the ZXing Aztec encoder, then renderMatrix enlarges
 * each module by a whole-number factor and centres the result.
 */
package barcode.writer;

import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.aztec.encoder.AztecCode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

/**
 * AztecWriter
 * Aztec 바코드를 비트 매트릭스로 인코딩
 */

@Instrumented
public final class AztecWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) {
        Charset charset = null;
        // These defaults apply unless a hint overrides them. Hint values are read through
        // toString, so a non-numeric value throws NumberFormatException, and an unknown charset
        // name makes Charset.forName throw.
        int ecLevel = 33;
        int layers = 0;

        if (hints != null){
            if (hints.containsKey(EncodeHintType.CHARACTER_SET))
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION))
                ecLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());

            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS))
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
        }

        return encodeInternal(contents, format, width, height, charset, ecLevel, layers);
    }
    /**
     * Aztec 코드로 인코딩한 뒤 매트릭스로 변환
     * @return 출력 비트 매트릭스
     */
    private static BitMatrix encodeInternal(String contents, BarcodeFormat format, int width, int height, Charset charset, int ecLevel, int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        AztecCode code = Encoder.encode(contents, ecLevel, layers, charset);
        return renderMatrix(code, width, height);
    }

    /**
     * 맵매트릭스로 변환
     * @param code 입력코드
     * @param width 너비
     * @param height 높이
     * @return 출력맵매트릭스
     */
    private static BitMatrix renderMatrix(AztecCode code, int width, int height) {
        BitMatrix input = code.getMatrix();
        if (input == null) throw new IllegalStateException();
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // Requested sizes smaller than the code are raised to the code's own size, so a width of 0
        // gives a multiple of 1 and no padding.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // Example: a 23x23 code in a 100x80 request gives multiple min(4,3)=3, left padding
        // (100-69)/2=15 and top padding (80-69)/2=5; integer division splits the leftover pixels.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the bitmap
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    // Each dark input module becomes a multiple-by-multiple square; light modules
                    // stay unset because a new BitMatrix starts all clear.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }
}
