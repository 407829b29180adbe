package com.dalvivik.lidplakphotolite.welcome;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

/**
 * View part of the welcome screen. It holds the buttons and wires each one to a controller action.
 * The model and context are stored here, but the listeners use only the controller.
 */
public class WelcomeView  {

    /**
     * Classe WelcomeView implémentant la vue de l'écran d'accueil de l'application.
     *
     * Vue du pattern "Modèle-Vue-Contrôleur"
     */

    /**
     * TAG pour les logs Andoid.
     */
    private String TAG = "WELCOME_VIEW_INFOS: ";

    /**
     * _btn_userGuide classe Button .
     */
    private Button _btn_userGuide = null;

    /**
     * _btn_starCameraActivty classe Button .
     */
    private Button _btn_starCameraActivty = null;

    /**
     * _btn_localisationAction classe Button .
     */
    private Button _btn_localisationAction = null;

    /**
     * _btn_contacter classe Button .
     */
    private Button _btn_contacter = null;

    /**
     * _btn_telephonerAction classe ImageButton .
     */
    private ImageButton _btn_telephonerAction = null;

    /**
     * _btn_facebookAction classe ImageButton .
     */
    private ImageButton _btn_facebookAction=null;

    /**
     * _btn_twitterAction classe ImageButton .
     */
    private ImageButton _btn_twitterAction=null;

    /**
     * _btn_linkedinAction classe ImageButton .
     */
    private ImageButton _btn_linkedinAction=null;

    /**
     * _btn_googlePlusAction classe ImageButton .
     */
    private ImageButton _btn_googlePlusAction=null;

    /**
     * _btn_webSiteAction classe ImageButton .
     */
    private ImageButton _btn_webSiteAction = null;

    /*
    * _mcontext cette variable est de type Context, elle permet acceder à des
    * fonctionalités sur le système à partir d'un Objet "global".
    */
    private Context _mcontext = null;

    /**
     * _mController classe WelcomeControllerInterface du _mController du MVC général.
     */

    private WelcomeControllerInterface _mController = null;
    /**
     * _mModel objet de type Model.
     */

    private WelcomeModelInterface _mModel = null;

    /**
     * Constructeur de la classe WelcomeView.
     */
    public WelcomeView(WelcomeModelInterface model, WelcomeControllerInterface controller, Context context) {
        // This only stores references, because no widget exists yet. setWidgets, then
        // setListenersWidgets, must follow before any button works.
        _mModel = model;
        _mController = controller;
        _mcontext = context;
    }

    /**
     * Méthode qui reçoit les widgets.
     */
    protected void setWidgets(
            Button btn_userGuide,
            Button btn_startCameraActivity,
            ImageButton btn_facebookAction,
            ImageButton btn_twitterAction,
            ImageButton btn_linkedinAction,
            ImageButton btn_googlePlusAction,
            ImageButton btn_webSiteAction,
            Button btn_localisationAction,
            Button btn_contacter,
            ImageButton btn_telephonerAction) {
        // Parameter order differs from the field order above. Callers pass buttons by position, so
        // swapping two of the same type still compiles but wires a button to another action.
        _btn_userGuide = btn_userGuide;
        _btn_starCameraActivty = btn_startCameraActivity;
        _btn_facebookAction= btn_facebookAction;
        _btn_twitterAction= btn_twitterAction;
        _btn_linkedinAction= btn_linkedinAction;
        _btn_googlePlusAction= btn_googlePlusAction;
        _btn_webSiteAction= btn_webSiteAction;
        _btn_localisationAction = btn_localisationAction;
        _btn_contacter= btn_contacter;
        _btn_telephonerAction= btn_telephonerAction;
    }

    /**
     * Méthode pour la création des listeners widgets.
     */
    protected void setListenersWidgets() {
        /**
         * Methode d'écoute du widget de type Button de nom _btn_userGuide
         * Pour l'instant, écrit seulement un log.
         */
        _btn_userGuide.setOnClickListener(new View.OnClickListener() {
            // setListenersWidgets must run after setWidgets. A widget left null throws
            // NullPointerException at its setOnClickListener call, and the buttons after it stay
            // unwired. This first listener only logs, and it is set even though WelcomeActivity
            // hides this button.
            @Override
            public void onClick(View v) {
                Log.d(TAG,"Action on user guide button.");}
        });

        /**
         * Methode d'écoute du widget de type Button de nom _btn_starCameraActivty
         * Permet de lancer CameraActivity en appuyant sur le bouton.
         */
        _btn_starCameraActivty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the action, so it is recorded even when starting the
                // action fails.
                Log.d(TAG,"Action on start application button.");
                //lance le _mController
                if (!_mController.startCameraActivity()) {
                    // Not reached while the controller returns true for every action. Failures
                    // show in the model's and controller's logs instead.
                    Log.e(TAG," Errors in startCameraActivity method of _mController .");
                }
            }
        });

        /**
         * listener linkedin
         */
        _btn_linkedinAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each remaining listener follows the same pattern. It logs the click, calls one
                // controller method, and logs an error on false.
                Log.d(TAG,"Action on linkedin button.");
                //lance le _mController
                if (!_mController.startLinkedin()) {
                    Log.e(TAG," Errors in startLinkedin method of _mController .");
                }
            }
        });
        /**
         * listener twitter
         */
        _btn_twitterAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG,"Action on twitter button.");
                //lance le _mController
                if (!_mController.startTwitter()) {
                    Log.e(TAG," Errors in startTwitter method of _mController .");
                }
            }
        });
        /**
         * listener facebook
         */
        _btn_facebookAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG,"Action on facebook button.");
                //lance le _mController
                if (!_mController.startFacebook()) {
                    Log.e(TAG," Errors in startFacebook method of _mController .");
                }
            }
        });

        /**
         * listener Google+
         */
        _btn_googlePlusAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG,"Action on Google+ button.");
                //lance le _mController
                if (!_mController.startGooglePlus()) {
                    Log.e(TAG," Errors in startGooglePlus method of _mController .");
                }
            }
        });
        /**
         * listener WebSite
         */
        _btn_webSiteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG,"Action on web site button.");
                //lance le _mController
                if (!_mController.startWebSite()) {
                    Log.e(TAG," Errors in startWebSite method of _mController .");
                }
            }
        });
        /**
         * listener localisation
         */
        _btn_localisationAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Action on localisation button.");
                //lance le _mController
                if (!_mController.startLocalisation()) {
                    Log.e(TAG, " Errors in startLocalisation method of _mController .");
                }
            }
        });
        /**
         * listener telephoner
         */
        _btn_telephonerAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On devices without telephony this button may stay hidden, but its listener is
                // still set.
                Log.d(TAG,"Action on phone button.");
                //lance le _mController
                if (!_mController.startCall()) {
                    Log.e(TAG," Errors in startCall method of _mController .");
                }
            }
        });
        /**
         * listener contacter
         */
        _btn_contacter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the prefilled contact editor through the controller. Whether the contact
                // is saved is left to the user.
                Log.d(TAG,"Action on contact button.");
                //lance le _mController
                if (!_mController.startContactCreaction()) {
                    Log.e(TAG," Errors in startContactCreaction method of _mController .");
                }
            }
        });
    }

}
