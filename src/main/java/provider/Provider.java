/*
 * Declares one accessor through which implementers expose their Config.
 */
package provider;

import config.Config;

public interface Provider
{
    Config getConfig();
}
