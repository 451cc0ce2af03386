// Stands in for Compose's PathBuilder: each command kept in SVG path-data form ("M5.0,10.0", "h10.0"), relative ones in
// lower case.
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<String> nodes = new ArrayList<>();

    /** The compiled code passes a constructor marker. */
    public PathBuilder(byte marker) {
    }

    private void add(char command, float... args) {
        StringBuilder node = new StringBuilder().append(command);
        for (int i = 0; i < args.length; i++) node.append(i == 0 ? "" : ",").append(args[i]);
        nodes.add(node.toString());
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    /** A path begun with moveTo(x, y), as TrackMenuLambda's icons start theirs. */
    public static PathBuilder startAt(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(x, y);
        return path;
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void horizontalLineToRelative(float dx) {
        add('h', dx);
    }

    public void verticalLineTo(float y) {
        add('V', y);
    }

    public void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        add('S', x1, y1, x2, y2);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    public void close() {
        add('Z');
    }
}
