// Stand-in for Forge's launcher: Mixin's service and a class loader applying the mixins.
package launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class Host extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	private record Key(String name) implements IPropertyKey {
	}

	public String getName() {
		return "Headhunter";
	}

	public boolean isValid() {
		return true;
	}

	public IClassProvider getClassProvider() {
		return this;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public List<String> getPlatformAgents() {
		return List.of();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	public URL[] getClassPath() {
		return new URL[0];
	}

	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true);
	}

	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * Ignores runTransformers and returns the raw class file, where the game's launcher service
	 * can run its transformers first.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	public <T> T getProperty(IPropertyKey key) {
		return (T) properties.get(key);
	}

	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return String.valueOf(properties.getOrDefault(key, defaultValue));
	}

	/** Runs the build's classes, but the host's, through Mixin. */
	public static class Loader extends ClassLoader {
		private IMixinTransformer transformer;

		public Loader(ClassLoader parent) {
			super(parent);
		}

		@Override
		protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			URL url = getParent().getResource(name.replace('.', '/') + ".class");
			// Only classes found as plain files go through Mixin; classes from jars and the host
			// itself load untransformed from the parent, while Forge's launcher also transforms
			// classes from jars.
			if (url == null || !"file".equals(url.getProtocol()) || name.startsWith(Host.class.getName())) {
				return super.loadClass(name, resolve);
			}
			try (InputStream in = url.openStream()) {
				if (transformer == null) {
					MixinBootstrap.init();
					Mixins.addConfiguration("headhunter.mixins.json");
					// On the client side, else the client mixins never apply.
					MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
					transformer = ((Host) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
					Class<?> context = loadClass("net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext");
					loadClass("com.cyvezo.headhunter.Headhunter").getConstructors()[0].newInstance(context.getConstructor().newInstance());
				}
				byte[] bytes = transformer.transformClass(MixinEnvironment.getDefaultEnvironment(), name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException | ReflectiveOperationException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
