package app.brightness;

/**
 * Brightness curve: straight lines between given (lux, brightness) points, flat outside them.
 */
public final class BrightnessCurve {

    public final float[] x;
    public final float[] y;

    private BrightnessCurve(float[] x, float[] y) {
        this.x = x;
        this.y = y;
    }

    /** x must rise strictly and match y in length (at least one point). */
    public static BrightnessCurve create(float[] x, float[] y) {
        if (x == null || y == null || x.length != y.length || x.length < 1) {
            throw new IllegalArgumentException("points must be two arrays of the same non-zero length");
        }
        for (int i = 1; i < x.length; i++) {
            if (x[i] <= x[i - 1]) {
                throw new IllegalArgumentException("x must rise strictly");
            }
        }
        return new BrightnessCurve(x.clone(), y.clone());
    }

    public float evaluate(float value) {
        int n = x.length;
        if (value <= x[0]) {
            return y[0];
        }
        if (value >= x[n - 1]) {
            return y[n - 1];
        }
        int i = 1;
        while (x[i] < value) {
            i++;
        }
        float t = (value - x[i - 1]) / (x[i] - x[i - 1]);
        return y[i - 1] + t * (y[i] - y[i - 1]);
    }
}
