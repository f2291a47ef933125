// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import java.io.ByteArrayOutputStream;

public class ByteDataOutput extends ByteArrayOutputStream {
    public ByteDataOutput(int size) {
        super(size);
    }

    public ByteData toByteData() {
        return new ByteData(toByteArray());
    }
}
