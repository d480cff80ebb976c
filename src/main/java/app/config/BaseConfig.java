/*
 * Empty marker interface that ApiConfig extends; it declares no members of its own.
 */
package app.config;

public interface BaseConfig {
}
