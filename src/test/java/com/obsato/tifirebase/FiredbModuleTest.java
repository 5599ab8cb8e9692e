/*
 * Drives FiredbModule's custom-token sign-in and checks what getCurrentUser reports before
 * sign-in, after it and after sign-out. FirebaseAuth.signInWithCustomToken takes the uid from the
 * JWT's middle part, so tokens are built by hand. For bad tokens, the module must call back with a
 * failure event.
 */
package com.obsato.tifirebase;

import static com.ixrenia.stbenilduscollege.AndroidHost.await;
import static com.ixrenia.stbenilduscollege.AndroidHost.openRootActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixrenia.stbenilduscollege.AndroidHost.Callback;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiredbModuleTest
{
	private final FiredbModule module = new FiredbModule();

	@Before
	public void openApp()
	{
		openRootActivity();
	}

	@Test
	public void signInWithACustomTokenSignsInItsUidUntilSignOut()
	{
		// The displayName holds mAuth before getAuthInstance and getCurrentUser once signed out;
		// the test pins both strings.
		assertEquals("mAuth", module.getCurrentUser().get("displayName"));
		module.getAuthInstance(new HashMap());
		module.signOut();
		assertEquals("getCurrentUser", module.getCurrentUser().get("displayName"));

		// FirebaseAuth decodes only the middle part as unpadded URL-safe Base64, so the header and
		// signature parts just fill the three-part form.
		String payload = Base64.getUrlEncoder().withoutPadding()
			.encodeToString("{\"uid\":\"student-7\",\"claims\":{}}".getBytes(StandardCharsets.UTF_8));
		String token = "eyJhbGciOiJSUzI1NiJ9." + payload + ".c2ln";
		Map event = signIn(token);
		assertEquals(true, event.get("success"));
		// The event's token field carries the signed-in uid, not the token string.
		assertEquals("student-7", event.get("token"));
		Map user = module.getCurrentUser();
		assertEquals("student-7", user.get("uid"));
		assertEquals("firebase", user.get("providerID"));
		assertNull(user.get("displayName"));

		module.signOut();
		assertEquals("getCurrentUser", module.getCurrentUser().get("displayName"));

		// This call passes no callback, so the test waits on the user appearing instead of on an
		// event.
		module.signInWithCustomToken(new HashMap<>(Map.of("custom_token", token)));
		await(() -> "student-7".equals(module.getCurrentUser().get("uid")));
	}

	@Test
	public void signInWithAnEmptyOrMalformedTokenCallsBackAFailure()
	{
		module.getAuthInstance(new HashMap());
		// The first two split into fewer than three parts; the third has three parts, so it fails
		// later, while its payload is read.
		for (String token : new String[] { "", "not-a-token", "a.bm90IGpzb24.c" }) {
			Map event = signIn(token);
			assertEquals(false, event.get("success"));
			assertNotNull(event.get("message"));
		}
	}

	/**
	 * Passes a fresh Callback and idles the main looper until the module has called it back.
	 */
	private Map signIn(String token)
	{
		Callback callback = new Callback();
		module.signInWithCustomToken(new HashMap<>(Map.of("custom_token", token, "callback", callback)));
		await(() -> callback.event != null);
		return callback.event;
	}
}
