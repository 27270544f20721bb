package fdk.disco.android.updater;

/**
 * Marks the classes that gson fills, so that an obfuscator keeps their names.
 */
public interface NotConfuseInterface {
}
