package com.dalvivik.lidplakphotolite.welcome;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvivik.lidplakphotolite.R;

/**
 * Home screen. It builds the welcome model, controller and view, then hands the layout's buttons
 * to that view.
 */
public class WelcomeActivity extends Activity  {

    /**
     * Classe WelcomeActivity implémentant l'écran d'accueil de l'application.
     */

    /**
     * _WelcomeViewUI permet d'afficher le vue .
     */
    WelcomeView _WelcomeViewUI;

    /**
     * TAG pour les logs Andoid
     */
    private String TAG = "WELCOME_ACTIVITY_INFOS";
    private ImageButton _btn_telephoner;

    /**
     * Order matters here. setContentView must precede findViewById, createMVC must assign
     * _WelcomeViewUI before it is used, and _btn_telephoner must be assigned before
     * btnButtonVisibility reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // affiche le layout
        setContentView(R.layout.activity_welcome);

        // instancie le MVC de la partie welcome
        if (!createMVC()) {
            Log.e(TAG, " Errors in createMVC method.");
        }

        // recuperation des widgets dans les Buttons
        Button btn_userGuide = (Button) this.findViewById(R.id.btn_userGuide);
        // Every id below must exist in activity_welcome. A missing one yields null, which
        // setListenersWidgets then dereferences.
        Button btn_startCamera = (Button) this.findViewById(R.id.btn_startCamera);
        ImageButton btn_facebook = (ImageButton) this.findViewById(R.id.btn_facebook);
        ImageButton btn_twitter = (ImageButton) this.findViewById(R.id.btn_twitter);
        ImageButton btn_linkedin = (ImageButton) this.findViewById(R.id.btn_linkedin);
        ImageButton btn_googleplus = (ImageButton) this.findViewById(R.id.btn_googleplus);
        ImageButton btn_www = (ImageButton) this.findViewById(R.id.btn_www);
        // Kept as a field because btnButtonVisibility reads it after this assignment.
        _btn_telephoner = (ImageButton) this.findViewById(R.id.btn_telephoner);
        Button btn_localisation = (Button) this.findViewById(R.id.btn_localisation);
        Button btn_contacter = (Button) this.findViewById(R.id.btn_contacter);


        // cache le bouton d'aide
        btn_userGuide.setVisibility(View.GONE);

        // This can only make the call button visible. Without telephony the button keeps the
        // visibility declared in the layout.
        if (!btnButtonVisibility()) {
            Log.e(TAG, " Errors in btnButtonVisibilty method.");
        }

        // The layout params are changed before the first layout pass, so the new sizes apply when
        // the views are first measured.
        if (!changeSizeOfLayoutElements()) {
            Log.e(TAG, " Errors in changeSizeOfLayoutElements method.");
        }

        // passe les widgets a la vue
        _WelcomeViewUI.setWidgets(
                btn_userGuide,
                btn_startCamera,
                btn_facebook,
                btn_twitter,
                btn_linkedin,
                btn_googleplus,
                btn_www,
                btn_localisation,
                btn_contacter,
                _btn_telephoner);

        // la vue initie tous les listeners des boutons
        _WelcomeViewUI.setListenersWidgets();


    }

    /**
     * Méthode de création du pattern Model-View-Controller (Modèle-Vue-Contrôleur).
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    private boolean createMVC() {

        // The model gets the application context rather than the activity, which is why every
        // intent it starts adds FLAG_ACTIVITY_NEW_TASK.
        WelcomeModelInterface model = new WelcomeModel(getApplicationContext());
        WelcomeControllerInterface controller = new WelcomeController(model, getApplicationContext());

        // The controller builds its view in its constructor, so this is not null after the call.
        _WelcomeViewUI = controller.getView();
        return true;
    }

    /**
     * Afficher les boutons en fonction des possibilités du Device.
     *
     * - Affiche le bouton d'appel uniquement si le device a la fonctionnalité.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    private boolean btnButtonVisibility() {

         // Verification si le device peut passer des appel telephonique
         if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
        // ce téléphone peut émettre des appels
             Log.d(TAG, " Device can call.");
        // le bouton d'appel est enable
             _btn_telephoner.setVisibility(View.VISIBLE);
         }  else {
             // The call button is left as the layout declares it.
             Log.d(TAG, " Device can't call.");
        }

        // action terminée
        return true;

    }

    /**
     * Adapte la taille des éléments du layout à la taille de l'écran.
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    private boolean changeSizeOfLayoutElements() {

        // recupere la taille du display du téléphone
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

            // modifie la taille de ll2 relativement à la taille du téléphone
            LinearLayout ll2 = (LinearLayout) findViewById(R.id.ll2);
            ViewGroup.LayoutParams params_ll2 = ll2.getLayoutParams();
            // A quarter of the display height in pixels, so a 1920-pixel-high display gives 480.
            params_ll2.height = display.getHeight() / 4; // changer la taille en fonction du téléphone;


            // modifie la taille de anumv_ic relativement à la taille du téléphone
            ImageView anumv_ic = (ImageView) findViewById(R.id.ic_anumv);
            ViewGroup.LayoutParams params_anumv_ic = anumv_ic.getLayoutParams();
            // The icon is square, one ninth of the display height on both sides. 1920 gives 213
            // after integer division.
            params_anumv_ic.height = display.getHeight()/9; // changer la taille en fonction du téléphone;
            params_anumv_ic.width = display.getHeight()/9; // changer la taille en fonction du téléphone;


        // Returns true on every path, so the caller's error log is not reached from this method.
        return true;

    }

}
