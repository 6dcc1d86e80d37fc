/*
 * Joins a point's coordinates with Double.toString into one comma-separated string inside
 * parentheses.
 */
package umg.core.common.string;

import java.util.Arrays;
import java.util.stream.Collectors;

public class StringHelper {

    /**
     * Formats coordinates as "(x, y, ...)".
     */
    public static String formatPointCoordinates(double[] coordinates) {
        return Arrays.stream(coordinates).mapToObj(Double::toString).collect(Collectors.joining(", ", "(", ")"));
    }
}
