package com.dalvivik.lidplakphotolite.welcome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.dalvivik.lidplakphotolite.MyMapActivity;
import com.dalvivik.lidplakphotolite.camera.CameraActivity;

/**
 * Runs each welcome-screen action by starting an activity or intent from the stored context. Each
 * method returns false only when starting it throws, and true otherwise.
 */
public class WelcomeModel implements WelcomeModelInterface {

    /**
     * Classe WelcomeModel implémentant le modèle de l'écran d'accueil de l'application.
     */

    /**
     * TAG pour les logs Andoid
     */
    private String TAG = "WELCOME_MODEL_INFOS";
    private Context _mcontext;

    /*
    * Constructeur du Model
    */
    public WelcomeModel(Context context) {
        // Receives the application context from WelcomeActivity. That is why every intent below
        // carries FLAG_ACTIVITY_NEW_TASK.
        _mcontext=context;
    }

    /**
     * méthode de lancement du guide d'utilisateur.
     * Pour l'instant, écrit seulement un log.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startUserGuide() {
        // No user guide exists yet, so this always reports success.
        Log.d(TAG,"Lancement du guide d'utilisation.");
        // action terminée
        return true;
    }

    /**
     * méthode de lancement des activités principales
     * de l'application (qui dispose des fonctionnalités principales).
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startCameraActivity() {
        Log.d(TAG,"Lancement de CameraActivity.");
        try
        {
            // lance CameraActivity
            Intent i = new Intent(_mcontext, CameraActivity.class);
            // Required when starting an activity from a context that is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _mcontext.startActivity(i);
        }
        catch (Exception e)
        {
            // Catches any failure to start, such as an activity not declared in the manifest, and
            // reports false to the controller.
            Log.e(TAG,"Echec lancement CameraActivity.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * méthode de lancement d'un appel téléphonique.
     * Le numéro est ouvert dans le composeur via son URI.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startCall() {
        Log.d(TAG,"Lancement d'un appel.");
        try
        {
            // lance un intent de création d'appel telephonique
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in. The user places the
            // call, so no call permission is needed.
            callIntent.setData(Uri.parse("tel:"+"0100000000"));
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With no app able to dial, this throws ActivityNotFoundException and the method
            // returns false.
            _mcontext.startActivity(callIntent);

        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement appel.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * méthode de lancement de Facebook.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startFacebook() {
        Log.d(TAG,"Lancement de Facebook");
        try
        {
            // lance un intent du navigateur par défaut
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplecompany"));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _mcontext.startActivity(browserIntent);
        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement Facebook.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * méthode de lancement de Twitter.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startTwitter() {
        Log.d(TAG,"Lancement de Twitter.");
        try
        {
            // lance un intent du navigateur par défaut
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplecompany"));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _mcontext.startActivity(browserIntent);
        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement Twitter.");
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * méthode de lancement de Linkedin.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startLinkedin() {
        Log.d(TAG,"Lancement de Linkedin.");
        try
        {
            // lance un intent du navigateur par défaut
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.linkedin.com/company/example-company?trk=company_name"));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _mcontext.startActivity(browserIntent);
        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement Linkedin.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * méthode de lancement de Google Plus.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startGooglePlus() {
        Log.d(TAG,"Lancement de GooglePlus.");
        try
        {
            // lance un intent du navigateur par défaut
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/b/100000000000000000000/100000000000000000000/posts"));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _mcontext.startActivity(browserIntent);
        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement GooglePlus.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * méthode de lancement du site web de l'entreprise.
     * La page web de l'entreprise est donné via son URL.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startWebSite() {
        Log.d(TAG,"Lancement du site web.");
        try
        {
            // lance un intent du navigateur par défaut
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.company.example"));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _mcontext.startActivity(browserIntent);
        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement WebSite.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * méthode de lancement de l'activité de carte pour la locatisation de l'entreprise.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startLocalisation() {
        Log.d(TAG,"Lancement de la Localisation.");
        try
        {
            // lance l'activité de carte
            Intent mapIntent = new Intent(_mcontext, MyMapActivity.class);
            mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _mcontext.startActivity(mapIntent);
        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement Localisation.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * méthode de lancement de celle de création de conctact de l'entreprise.
     * La page de création de contact est donné.
     *
     * @return vrai en cas de succès, faux en cas d'échec.
     */
    @Override
    public boolean startContactCreaction() {
        Log.d(TAG,"Lancement ContactCreaction.");
        try
        {
        // lance un intent de création de contacte de l'entreprise
            Intent intentContact=new Intent(ContactsContract.Intents.Insert.ACTION);
            // Opens the contact editor prefilled with a name, postal address, e-mail and phone.
            // Nothing is saved until the user confirms in that editor.
            intentContact.setType(ContactsContract.RawContacts.CONTENT_TYPE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ContactsContract.Intents.Insert.NAME, "EXAMPLE COMPANY")
                    .putExtra(ContactsContract.Intents.Insert.POSTAL,"1 avenue Exemple  B\u00e2timent A  00000  EXEMPLEVILLE ")
                    .putExtra(ContactsContract.Intents.Insert.EMAIL, "contact@company.example")
                    .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, "0100000000")
                    .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            // Started only after all extras are set. Each chained call returns the same Intent.
            _mcontext.startActivity(intentContact);
        }
        catch (Exception e)
        {
            Log.e(TAG,"Echec lancement ContactCreaction.");
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
