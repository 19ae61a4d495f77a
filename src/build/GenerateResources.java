import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes the library's values resources from R.java, run by the build:
 * {@code java GenerateResources.java <R.java> <output res folder>}.
 * Each {@code _Nsdp} is N dp on a screen of smallest width 300dp and grows in
 * proportion with the smallest width; {@code _minusNsdp} is its negative.
 * values/public.xml pins every name of R.java to its id there.
 */
public final class GenerateResources {

    private static final int BASE_WIDTH = 300;
    private static final int MAX_WIDTH = 780;
    private static final int WIDTH_STEP = 30;

    private static final Pattern CLASS = Pattern.compile("class (\\w+)");
    private static final Pattern FIELD = Pattern.compile("public static final int (\\w+)=(0x[0-9a-fA-F]+);");
    private static final Pattern SDP = Pattern.compile("_(minus)?(\\d+)sdp");

    private GenerateResources() {
    }

    public static void main(String[] args) throws IOException {
        Path out = Path.of(args[1]);
        StringBuilder pub = new StringBuilder();
        StringBuilder[] dimens = new StringBuilder[(MAX_WIDTH - BASE_WIDTH) / WIDTH_STEP + 1];
        for (int i = 0; i < dimens.length; i++) {
            dimens[i] = new StringBuilder();
        }
        String type = null;
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) {
                type = c.group(1);
            }
            Matcher f = FIELD.matcher(line);
            if (!f.find()) {
                continue;
            }
            String name = f.group(1);
            if (type.equals("id")) {
                pub.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
            pub.append("    <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"").append(f.group(2)).append("\"/>\n");
            Matcher s = SDP.matcher(name);
            if (type.equals("dimen") && s.matches()) {
                BigDecimal dp = new BigDecimal(s.group(2));
                if (s.group(1) != null) {
                    dp = dp.negate();
                }
                for (int i = 0; i < dimens.length; i++) {
                    BigDecimal scaled = dp.multiply(BigDecimal.valueOf(width(i)))
                            .divide(BigDecimal.valueOf(BASE_WIDTH)).stripTrailingZeros();
                    dimens[i].append("    <dimen name=\"").append(name).append("\">")
                            .append(scaled.toPlainString()).append("dp</dimen>\n");
                }
            }
        }
        write(out.resolve("values/public.xml"), pub);
        for (int i = 0; i < dimens.length; i++) {
            String folder = i == 0 ? "values" : "values-sw" + width(i) + "dp";
            write(out.resolve(folder + "/dimens.xml"), dimens[i]);
        }
    }

    /** The smallest width, in dp, of the i-th folder; folder 0 is the baseline values/. */
    private static int width(int i) {
        return BASE_WIDTH + i * WIDTH_STEP;
    }

    private static void write(Path file, CharSequence entries) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + entries + "</resources>\n");
    }
}
