package com.dalvivik.lidplakphotolite.welcome;

/**
 * Actions the welcome screen can trigger. Each returns true once the action has been started and
 * false when it could not be, for example when no installed app handles the intent. Starting an
 * action does not wait for the opened screen to finish. The user guide action currently only logs
 * and always succeeds.
 */
public interface WelcomeModelInterface {

    /**
     * Interface de la classe WelcomeModelInterface implémentant le modèle de l'écran d'accueil de l'application.
     */

    /**
     * méthode de lancement du guide d'utilisateur.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startUserGuide();

    /**
     * méthode de lancement des activités principales
     * de l'application (qui dispose des fonctionnalités principales).
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startCameraActivity();

    /**
     * méthode de lancement d'un appel téléphonique.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startCall();

    /**
     * méthode de lancement de Facebook.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startFacebook();

    /**
     * méthode de lancement de Twitter.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startTwitter();

    /**
     * méthode de lancement de Linkedin.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startLinkedin();

    /**
     * méthode de lancement de Google Plus.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startGooglePlus();

    /**
     * méthode de lancement du site web de l'entreprise.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startWebSite();

    /**
     * méthode de lancement de la locatisation de l'entreprise.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startLocalisation();

    /**
     * méthode de lancement de celle de création de conctact de l'entreprise.
     * La page de création de contact est donné.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    boolean startContactCreaction();

}
