package app.converters;

/**
 * The Backups table's Room type converters, one object per kind: 21 turns a Date into epoch
 * milliseconds and back, 22 a settings map into JSON and back. The DAO classes do the conversion
 * in line and keep these only as their converter fields.
 */
public final class Converter {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }
}
