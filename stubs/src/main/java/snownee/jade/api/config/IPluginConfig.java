// Stand-in for Jade's IPluginConfig: the plugin settings (none here).
package snownee.jade.api.config;

public interface IPluginConfig {
}
