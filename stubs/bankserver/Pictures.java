// Stand-in for the bank's picture host (http://127.0.0.1:<port>/imgs/...), where the app loads card
// pictures, flags and icons from the addresses the other areas give (bank.host() + "imgs/..."): each
// address is answered with a plain placeholder, one solid square in a colour taken from the address,
// so that different pictures differ. Made here in code as a small PNG; no real art.
package bankserver;

import bankserver.Http.Reply;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Pictures {
    /** Where the pictures lie below the host. */
    static final String PATH = "/imgs/";
    private static final int SIZE = 64;

    private Pictures() {
    }

    /** The placeholder picture for an address below {@link #PATH}. */
    static Reply placeholder(String path) {
        return new Reply(200, "image/png", png(colour(path)));
    }

    /** A light, muted colour (hue from the address) that keeps dark text over it readable. */
    static int colour(String path) {
        float hue = (path.hashCode() & 0x7fffffff) % 360 / 60f;
        float s = 0.45f, v = 0.85f;
        int sector = (int) hue;
        float f = hue - sector, p = v * (1 - s), q = v * (1 - s * f), t = v * (1 - s * (1 - f));
        float[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        float[] c = rgb[sector % 6];
        return (Math.round(c[0] * 255) << 16) | (Math.round(c[1] * 255) << 8) | Math.round(c[2] * 255);
    }

    /** A SIZE x SIZE PNG (8-bit RGB) of one colour. */
    private static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < SIZE; y++) {
                    z.write(0);   // row filter: none
                    for (int x = 0; x < SIZE; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.write(new byte[] {8, 2, 0, 0, 0});   // bit depth 8, RGB, deflate, no filter method, no interlace
            chunk(data, "IHDR", header.toByteArray());
            chunk(data, "IDAT", pixels.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
