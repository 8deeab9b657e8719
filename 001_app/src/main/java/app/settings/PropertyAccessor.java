package app.settings;

/** What a property animates through: ColorProperty holds its ColorAccessor under this type. */
public interface PropertyAccessor {
}
