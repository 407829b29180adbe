package com.dalvivik.lidplakphotolite.welcome;

import android.content.Context;
import android.util.Log;

/**
 * Forwards each button action from the view to the model. It also creates the view, passing itself
 * so the listeners call back into it.
 */
public class WelcomeController implements WelcomeControllerInterface{


    /**
     * Classe WelcomeController est le controleur du MVC generale.
     * Il dispose du model et de la vue et s'occupe de la communication entre les 2.
     */

    /**
     * TAG pour les logs Andoid
     */
    private String TAG = "WELCOME_CONTROLLER_INFOS";
    /**
     * _mModel le modèle du pattern MVC.
     */
    WelcomeModelInterface _mModel;

    /**
     * _mView la vue du pattern MVC.
     */
    WelcomeView _mView;
    Context _mContext;

    /**
     * Constructeur de la classe.
     */

    public WelcomeController(WelcomeModelInterface model, Context context) {
        _mModel = model;
        // The view gets the same model and context. This controller keeps exactly one view and
        // hands it out through getView.
        _mView = new WelcomeView(_mModel, this, context);
    }

    /**
     * méthode du controlleur qui appelle la méthode de lancement du guide d'utlisateur du _mModel.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startUserGuide() {
        // A model failure is only logged. This method returns true either way.
        if (!_mModel.startUserGuide()) {
            Log.e(TAG, " Errors in startUserGuide method of model .");
        }

        // action terminée
        return true;
    }

    /**
     * méthode du controlleur qui appelle la méthode de lancement des activité principal du _mModel.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startCameraActivity() {

        //lance le _mModel
        if (!_mModel.startCameraActivity()) {
            Log.e(TAG, " Errors in startCameraActivity() method of model .");
        }

        // action terminée
        return true;
    }

    /**
     * méthode du controlleur qui appelle le lancement d'un appel du _mModel.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startCall() {

        if (!_mModel.startCall()) {
            Log.e(TAG, " Errors in startCall method of model .");
        }

        // action terminée
        return true;
    }

    /**
     * méthode du controlleur qui permet de lancer Faceboook.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startFacebook() {
        if (!_mModel.startFacebook()) {
            Log.e(TAG, " Errors in startFacebook method of model .");
        }
        // As with every action here, true is returned even when the model reports failure. A
        // failure is visible only in the logs.
        return true;
    }


    /**
     * méthode du controlleur qui permet de lancer Twitter.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startTwitter() {
        if (!_mModel.startTwitter()) {
            Log.e(TAG, " Errors in startTwitter method of model .");
        }
        return true;
    }

    /**
     * méthode du controlleur qui permet de lancer Linkedin.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startLinkedin() {
        if (!_mModel.startLinkedin()) {
            Log.e(TAG, " Errors in startLinkedin method of model .");
        }
        return true;
    }

    /**
     * méthode du controlleur qui permet de lancer GooglePlus.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startGooglePlus() {
        if (!_mModel.startGooglePlus()) {
            Log.e(TAG, " Errors in startGooglePlus method of model .");
        }
        return true;
    }

    /**
     * méthode du controlleur qui permet de lancer le site web de l'entreprise.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startWebSite() {
        if (!_mModel.startWebSite()) {
            Log.e(TAG, " Errors in startWebSite method of model .");
        }
        return true;
    }

    /**
     * méthode du controlleur qui permet de lancer la localisation.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startLocalisation() {
        if (!_mModel.startLocalisation()) {
            Log.e(TAG, " Errors in startLocalisation method of model .");
        }
        return true;
    }

    /**
     * méthode du controlleur qui permet de créer le contact de l'entreprise.
     *
     * @return true une fois l'action terminée.
     */
    @Override
    public boolean startContactCreaction() {
        if (!_mModel.startContactCreaction()) {
            Log.e(TAG, " Errors in startContactCreaction method of model .");
        }
        return true;
    }

    /**
     * méthode du controlleur qui renvoit la vue.
     *
     * @return la vue du pattern MVC.
     */
    @Override
    public WelcomeView getView() {
        // Always the view created in the constructor, so repeated calls return the same instance.
        return _mView;
    }
}
