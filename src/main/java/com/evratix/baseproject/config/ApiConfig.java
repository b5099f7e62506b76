/*
 * Holds the server address and the URLs built on it; URL_USER_EXPERT takes a user id through
 * String.format.
 */
package com.evratix.baseproject.config;

/**
 * Server addresses. APP_DOMAIN comes from the system property "app.domain" and defaults to a
 * server on this machine.
 */
public class ApiConfig {

    /**
     * Read once when the class loads, so setting the property later changes nothing.
     */
    public static final String APP_DOMAIN = System.getProperty("app.domain", "http://127.0.0.1:8080/");

    /** An expert's page, formatted with the user id. */
    public static final String URL_USER_EXPERT = APP_DOMAIN + "redirect?target=/users/%s";
}
