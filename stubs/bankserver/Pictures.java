// Stand-in for the bank's picture host (http://127.0.0.1:<port>/imgs/...), where the app loads card
// pictures, flags and icons from the addresses the other areas give (bank.host() + "imgs/..."): each
// address is answered with a plain placeholder, one solid square in a colour taken from the address,
// so that different pictures differ. Made here in code as a small PNG; no real art.
package bankserver;

import bankserver.Http.Reply;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

final class Pictures {
    /** Where the pictures lie below the host. */
    static final String PATH = "/imgs/";
    private static final int SIZE = 64;

    private Pictures() {
    }

    /** The placeholder picture for an address below {@link #PATH}: a SIZE x SIZE PNG of one colour. */
    static Reply placeholder(String path) {
        // a light, muted colour (hue from the address) that keeps dark text over it readable
        int rgb = Color.HSBtoRGB((path.hashCode() & 0x7fffffff) % 360 / 360f, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, "image/png", png.toByteArray());
    }
}
