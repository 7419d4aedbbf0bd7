/*
 * Reads the weight and the italic flag of a font passed as a plain Object.
 */
package typefacecompat;

public interface FontStyleSource {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
