/*
 * Adapts an existing KeyManagerFactory to the KeyManagerFactorySpi contract by forwarding both
 * init variants and the key-manager lookup to it. This lets a new KeyManagerFactory be built
 * around this SPI while the wrapped factory holds all real state. One of the init methods must run
 * before engineGetKeyManagers, because KeyManagerFactory throws IllegalStateException when it has
 * not been initialized.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;

public final class DelegatingKeyManagerFactorySpi extends KeyManagerFactorySpi
{
    final KeyManagerFactory factory;
    
    public DelegatingKeyManagerFactorySpi(final KeyManagerFactory factory) {
        super();
        this.factory = factory;
    }
    
    @Override
    public void engineInit(final ManagerFactoryParameters managerFactoryParameters) throws InvalidAlgorithmParameterException {
        this.factory.init(managerFactoryParameters);
    }
    
    @Override
    public KeyManager[] engineGetKeyManagers() {
        return this.factory.getKeyManagers();
    }
    
    @Override
    public void engineInit(final KeyStore keyStore, final char[] array) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // The char array is the key password; exceptions from the wrapped factory pass straight
        // through to the caller.
        this.factory.init(keyStore, array);
    }
}
