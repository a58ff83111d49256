package jwe.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JweContext.
 * This class stores jwe processing related details in context and make them accessible to different jwe components.
 * Information can be accessed anywhere from current execution thread.
 */
public class JweContext {

    /**
     * One ContextData per thread, so data set here is seen only by code running on the same
     * thread.
     */
    private static ThreadLocal<ContextData> contextHolder = new ThreadLocal<ContextData>();
    private static final List<String> headerNames = new ArrayList<String>();

    static {
        headerNames.add("alg");
        headerNames.add("enc");
        headerNames.add("p2c");
        headerNames.add("p2s");
        headerNames.add("epk");
        headerNames.add("apu");
        headerNames.add("apv");
        headerNames.add("jwk");
    }

    /**
     * Clears all stored data from context.
     */
    public static void clear() {
        // Call when a thread's work ends; pooled threads otherwise keep the previous task's
        // headers and key.
        contextHolder.remove();
    }

    /**
     * Sets context data to current thread.
     *
     * @param context the context data.
     */
    public static void setContext(ContextData context) {
        contextHolder.set(context);
    }

    /**
     * Setting protected headers in the context.
     *
     * @param protectedHeaders Map of headers.
     */
    public static void setProtectedHeaders(Map<String, String> protectedHeaders) {
        getContext().setProtectedHeaders(protectedHeaders);
    }

    /**
     * Getting protected headers from the context.
     *
     * @return Map of headers.
     */
    public static Map<String, String> getProtectedHeaders() {
        // Returns the stored map itself, so entries put into it are picked up by
        // mergeContextHeaders during encrypt.
        return getContext().getProtectedHeaders();
    }

    /**
     * Setting Unprotected headers in the context.
     *
     * @param unprotectedHeaders Map of headers.
     */
    public static void setUnprotectedHeaders(Map<String, String> unprotectedHeaders) {
        getContext().setUnprotectedHeaders(unprotectedHeaders);
    }

    /**
     * Getting Unprotected headers from the context.
     *
     * @return Map of headers.
     */
    public static Map<String, String> getUnprotectedHeaders() {
        return getContext().getUnprotectedHeaders();
    }

    /**
     * Gets context data for current thread.
     *
     * @return the context data.
     */
    public static ContextData getContext() {
        // Created on first access, so this never returns null.
        if (contextHolder.get() == null) {
            setContext(new ContextData());
        }
        return contextHolder.get();
    }

}
