// Stand-in for Jade's IWailaPlugin: a plugin's client registration.
package snownee.jade.api;

public interface IWailaPlugin {
    void registerClient(IWailaClientRegistration registration);
}
