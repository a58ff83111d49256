package jwe.core.content;

/**
 * Interface to claculate Authentication tag.
 */
public interface AuthTagCalculator {

    /**
     * Method to calculate Authentication tag.
     *
     * @param input content input
     * @return authentication tag
     */
    byte[] calculateTag(ContentInput input);
}
