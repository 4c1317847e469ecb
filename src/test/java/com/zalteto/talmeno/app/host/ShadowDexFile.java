package com.zalteto.talmeno.app.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Robolectric has no dex files: dalvik.system.DexFile's native methods do nothing, so a DexFile lists no
 * class. This shadow makes DexFile list the classes of the app as it would appear in the APK's dex: every
 * class under the directories of the class path (target/classes, where the AAR classes are unpacked too,
 * and target/test-classes). Libraries that find their generated classes by listing the dex (ARouter) then
 * run their normal code path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static volatile List<String> classNames;

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(appClassNames());
    }

    private static List<String> appClassNames() {
        if (classNames == null) {
            TreeSet<String> names = new TreeSet<>();
            try {
                Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources("");
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    if (!"file".equals(root.getProtocol())) continue;
                    Path dir = Paths.get(root.toURI());
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.filter(p -> p.toString().endsWith(".class"))
                                .map(p -> dir.relativize(p).toString())
                                .map(s -> s.substring(0, s.length() - ".class".length()).replace('/', '.'))
                                .forEach(names::add);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            classNames = names.stream().collect(Collectors.toUnmodifiableList());
        }
        return classNames;
    }
}
