package registry;

/**
 * The registry shared by the accessibility properties, made on first use.
 */
public final class PropertyRegistry {
    public static PropertyRegistry instance;
}
