/*
 * Stand-in for the Android keystore, the device feature behind the JCA provider "AndroidKeyStore" that
 * androidx.security (MasterKey, EncryptedSharedPreferences) and Tink use. Robolectric has no keystore,
 * so this registers a plain provider under that name: a KeyStore that holds secret keys in memory (not
 * hardware-backed, gone when the test ends) and an AES KeyGenerator that takes the KeyGenParameterSpec
 * and stores the new key under its alias. Robolectric installs it before every test, the start command
 * included, through META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
package br.gov.obletor.habitacao.keystore

import android.security.keystore.KeyGenParameterSpec
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Its keys live in one map in the companion, shared by every Store and AesGenerator instance, so a
 * key made by the generator is found through the KeyStore.
 */
class AndroidKeyStoreStandIn : TestEnvironmentLifecyclePlugin {

    /**
     * Runs before each test: clearing the map keeps keys from crossing tests. The old provider is
     * removed first because Security.addProvider does nothing when a provider of that name is
     * already installed.
     */
    override fun onSetupApplicationState() {
        keys.clear()
        Security.removeProvider(NAME)
        Security.addProvider(KeyStoreProvider())
    }

    /**
     * The JCA creates the registered classes by name through reflection, so they are public nested
     * classes with no-argument constructors. KeyGenerator.getInstance("AES", "AndroidKeyStore")
     * resolves to AesGenerator.
     */
    class KeyStoreProvider : Provider(NAME, "1.0", "Android keystore stand-in for Robolectric") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    /**
     * Holds secret keys only; each certificate query answers null or false.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.first
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.second
        /**
         * The password and chain are ignored, and an existing alias is overwritten with a new
         * creation date.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key to Date()
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw KeyStoreException("only secret keys are held")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw KeyStoreException("only secret keys are held")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so later changes to the map do not show in it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, because keys only live in memory; KeyStore.load(null) still
         * has to be called before use, as with any KeyStore.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        /**
         * Keys can only be made from a KeyGenParameterSpec, which names the alias to store under.
         */
        override fun engineInit(random: SecureRandom?) =
            throw UnsupportedOperationException("the Android keystore needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw UnsupportedOperationException("the Android keystore needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A given SecureRandom replaces the default one; a null one keeps it.
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("not a KeyGenParameterSpec")
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialized" }
            // The spec's key size is in bits, so 128 gives 16 bytes; when it is not positive, 256
            // bits is used, giving 32 bytes.
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 256) / 8).also(random::nextBytes)
            // Like the Android keystore, the new key is stored under the spec's alias, replacing
            // any key already there, so KeyStore.getKey finds it later.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it to Date() }
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Each alias maps to its key and creation date; a concurrent map is used in case keys are
         * made or read from several threads.
         */
        private val keys = ConcurrentHashMap<String, Pair<Key, Date>>()
    }
}
