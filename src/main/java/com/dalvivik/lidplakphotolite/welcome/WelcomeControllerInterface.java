package com.dalvivik.lidplakphotolite.welcome;

/**
 * Contract the welcome view uses to trigger actions, one method per button, plus getView for the
 * activity. The view reaches the model only through these methods. The controller shown returns
 * true from every action whatever the model reports, so a failure appears only in the model's and
 * controller's logs. getView returns the view the controller built.
 */
public interface WelcomeControllerInterface {

    /**
     * Interface du controlleur du MVC generale.
     * Il dispose du model et de la vue et s'occupe de la communication entre les 2.
     */

    /**
     * méthode du controlleur qui appelle la méthode de lancement du guide d'utlisateur du _mModel.
     *
     * @return true une fois l'action terminée.
     */
    boolean startUserGuide();

    /**
     * méthode du controlleur qui appelle la méthode de lancement des activité principal du _mModel.
     *
     * @return true une fois l'action terminée.
     */
    boolean startCameraActivity();

    /**
     * méthode du controlleur qui appelle le lancement d'un appel du _mModel.
     *
     * @return true une fois l'action terminée.
     */
    boolean startCall();

    /**
     * méthode du controlleur qui permet de lancer Faceboook.
     *
     * @return true une fois l'action terminée.
     */
    boolean startFacebook();

    /**
     * méthode du controlleur qui permet de lancer Twitter.
     *
     * @return true une fois l'action terminée.
     */
    boolean startTwitter();

    /**
     * méthode du controlleur qui permet de lancer Linkedin.
     *
     * @return true une fois l'action terminée.
     */
    boolean startLinkedin();

    /**
     * méthode du controlleur qui permet de lancer GooglePlus.
     *
     * @return true une fois l'action terminée.
     */
    boolean startGooglePlus();

    /**
     * méthode du controlleur qui permet de lancer le site web de l'entreprise.
     *
     * @return true une fois l'action terminée.
     */
    boolean startWebSite();

    /**
     * méthode du controlleur qui permet de lancer la localisation.
     *
     * @return true une fois l'action terminée.
     */
    boolean startLocalisation();

    /**
     * méthode du controlleur qui permet de créer le contact de l'entreprise.
     *
     * @return true une fois l'action terminée.
     */
    boolean startContactCreaction();

    /**
     * méthode du controlleur qui renvoit la vue.
     *
     * @return la vue du pattern MVC.
     */
    WelcomeView getView();
}
