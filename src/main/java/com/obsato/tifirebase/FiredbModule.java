/*
 * Exposes Firebase custom-token sign-in, sign-out and current-user lookup to Titanium script code.
 * The module keeps one FirebaseAuth in mAuth, which getAuthInstance must set before
 * signInWithCustomToken or signOut is called. getCurrentUser checks for a missing mAuth and
 * reports it. Sign-in results reach script code asynchronously through the callback passed with
 * the request, as a dictionary whose "success" flag decides whether "token" or "message" is
 * present.
 */
package com.obsato.tifirebase;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name="Firedb", id="com.obsato.tifirebase")
public class FiredbModule extends KrollModule
{

	// Standard Debugging variables
	private static final String LCAT = "FiredbModule";
	private static final boolean DBG = TiConfig.LOGD;
	
    private FirebaseAuth mAuth;
    /**
     * Holds the latest sign-in callback. If a second sign-in starts before the first completes,
     * the field is replaced, so both completions go to the newer callback.
     */
    private  KrollFunction authCallback = null;
    
	public FiredbModule()
	{
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}

	// Methods
    @Kroll.method
    public void getAuthInstance(HashMap params)
    {
       // FirebaseAuth.getInstance returns the default app's shared instance, so repeated calls
       // reassign the same object.
       mAuth = FirebaseAuth.getInstance();
    }
    @Kroll.method
    public void signInWithCustomToken(HashMap params)
    {
    	// params must hold "custom_token" as a string and may hold "callback". Without a callback
    	// the sign-in still runs, but no event is sent.
    	String customToken =  (String) params.get("custom_token");
    	authCallback = (KrollFunction)params.get("callback");
    	
    	Activity activity = TiApplication.getInstance().getCurrentActivity();

    	// The listener is tied to the current activity, so it is dropped if that activity stops
    	// before sign-in completes.
    	mAuth.signInWithCustomToken(customToken).addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if(task.isSuccessful())
                        {
                        	FirebaseUser fuser =mAuth.getCurrentUser();

                        	KrollDict event = new KrollDict();
                        	event.put( "success", task.isSuccessful());
                        	// The "token" key holds the signed-in user's uid.
                        	event.put( "token", fuser.getUid());
                			if (authCallback != null) {
                				// callAsync calls the script function asynchronously with this
                				// module's Kroll object as its receiver.
                				authCallback.callAsync(getKrollObject(), event);
                			}
                        }
						else
			            {
                        	KrollDict event = new KrollDict();
                        	event.put( "success", task.isSuccessful());
                        	event.put( "message", task.getException().getMessage());
                			if (authCallback != null) {
                				authCallback.callAsync(getKrollObject(), event);
                			}
			            }
                    } });

    }
    @Kroll.method
    public void signOut()
    {
		mAuth.signOut();
    }

    @Kroll.method
	public String getExampleProp()
	{
		Log.d(LCAT, "get example property");
		return "hello world";
	}

	@Kroll.setProperty @Kroll.method
	public void setExampleProp(String value)
	{
		Log.d(LCAT, "set example property: " + value);
	}
	
	
	@Kroll.getProperty @Kroll.method
	public KrollDict getCurrentUser() {
		KrollDict result = new KrollDict();

		// Each branch returns a dictionary. With no auth instance, or no signed-in user, only a
		// "displayName" entry naming the missing piece is set; otherwise every field comes from
		// dictionaryFromUser.
		if (mAuth == null)
		{
		    result.put("displayName", "mAuth");
		}
		else if (mAuth.getCurrentUser() == null)
		{
			result.put("displayName", "getCurrentUser");
		}
		else
		{
			result = dictionaryFromUser(mAuth.getCurrentUser());
		}

		return result;
	}
	
	@Kroll.getProperty @Kroll.method
	public String getLanguageCode() {
		return null;
	}
	
	/**
	 * Builds the script-facing user dictionary. Its null branch is not reached from
	 * getCurrentUser, which checks for a user first. Values the user lacks, such as a phone
	 * number, are stored as null.
	 */
	private KrollDict dictionaryFromUser(FirebaseUser user) {
		KrollDict result = null;
	    if (user == null)
	    {
	        result = null;
	    }
	    else
	    {
	    	result = new KrollDict();
	    	result.put("email", user.getEmail());
	    	result.put("phoneNumber", user.getPhoneNumber());
	    	result.put("providerID", user.getProviderId());
	    	result.put("uid", user.getUid());
	    	result.put("displayName", user.getDisplayName());
	    }
	   
	    return result;
	}
}
