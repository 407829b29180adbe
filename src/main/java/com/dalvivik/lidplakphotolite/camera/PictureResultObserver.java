package com.dalvivik.lidplakphotolite.camera;

/**
 * Pattern "Observer". Cette interface permet d'informer un observateur
 * de la position de la photo dans la mémoire.
 */
public interface PictureResultObserver {
    /**
     * Receives the path of the saved picture file.
     */
    public void updatePicture(String pathPictureFile);
}
