/*
 * Plain MQTT credentials made of a required username and an optional password buffer, compared by
 * value. toString reports only which credentials are present.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class MqttSimpleAuth {

	public final MqttUtf8String username;

	public final ByteBuffer password;

	public MqttSimpleAuth(final MqttUtf8String username, final ByteBuffer password) {
		this.username = username;
		this.password = password;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof MqttSimpleAuth)) return false;

		MqttSimpleAuth auth = (MqttSimpleAuth) o;

		// username must be non-null on this side. password may be null on either side, which
		// Objects.equals allows.
		return username.equals(auth.username) && Objects.equals(password, auth.password);
	}

	@Override
	public int hashCode() {
		int result = username.hashCode();
		result = 31 * result + Objects.hashCode(password);
		return result;
	}

	@Override
	public String toString() {
		// The password bytes never reach the text: a set password yields "username and password",
		// and a null one yields "username".
		String credentialParts = password != null ? "username and password" : "username";
		return StringFormat.format(new StringBuilder("MqttSimpleAuth{"), credentialParts, '}');
	}
}
