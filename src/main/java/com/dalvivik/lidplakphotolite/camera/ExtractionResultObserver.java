package com.dalvivik.lidplakphotolite.camera;

/**
 * Pattern "Observer". Cette interface permet d'informer un observateur
 * du résultat de l'extraction.
 */
public interface ExtractionResultObserver {
    /**
     * Receives the extraction result as a string.
     */
    public void updateResult(String licence);
}
