package helpers;

/**
 * One part of the storage ring: its colour and its value.
 */
public final class ChartEntry {
    public final int color;
    public final float value;

    public ChartEntry(int color, float value) {
        this.color = color;
        this.value = value;
    }
}
