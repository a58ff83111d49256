package crypto.jwe.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylatix.jose.jwe.serializer.ByteArraySerializerAndDeserializer;
import com.sylatix.jose.jwe.serializer.DateSerializerAndDeserializer;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Map;

/**
 * Entry point to Json parsing.
 *
 */
public abstract class JsonUtils {
	
	/**
	 * One Gson instance is shared, with custom byte[] and Date adapters. HTML escaping is off, so
	 * characters like < and = are written as they are.
	 */
	private static Gson gson = new GsonBuilder()
			.registerTypeAdapter(byte[].class, new ByteArraySerializerAndDeserializer())
			.registerTypeAdapter(Date.class, new DateSerializerAndDeserializer())
			.disableHtmlEscaping().create();
			
	/**
	 * Create an object from JSON bytes, a JSON string or another object converted through JSON.
	 *
	 * @return the object based on the Type received as a parameter.
	 */
	public static Object fromJson (Object o, Class<?> clazz) {
		// byte[] input is read as UTF-8 JSON text.
		if (o instanceof byte []) {
			return gson.fromJson(new String((byte [])o, Charset.forName("UTF-8")), clazz);
		}
		
		if (o instanceof String) {
			return gson.fromJson((String)o, clazz);
		}
		
		// Any other object is converted by writing it to JSON and parsing it back as clazz.
		return gson.fromJson(gson.toJson(o),clazz);
	}

	/**
	 * Convert the object to a JSON string representation.
	 *
	 * @return the JSON string.
	 */
	public static final String toJson(Object input) {
		return gson.toJson(input);
	}

	/**
	 * Map byte array to a Map
	 *
	 * @param bytes JSON serialized data
	 * @return A Map representing the data
	 */
	public static final Map<String, String> bytesToMap(byte[] bytes) {
		// Parses into Object, so JSON objects come back as maps and numbers as Double. Reads the
		// bytes as UTF-8, as fromJson does.
		return (Map<String, String>) gson.fromJson(new String(bytes, Charset.forName("UTF-8")), Object.class);
	}
}
