/*
 * Runs the plugin end to end by starting an offline gradle process, once against the bundled
 * example project and once against a throwaway build script, then checks the console text and the
 * generated Java files.
 */
package io.nuclei.box

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class BoxPluginFunctionalTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder()

	static String gradle(String... args) {
		// Stderr is merged into stdout, so the returned text holds both build results and error
		// messages; reading the stream blocks until gradle exits.
		return new ProcessBuilder(['gradle', '--offline'] + args.toList()).redirectErrorStream(true).start().inputStream.text
	}

	@Test
	void generatesSourcesWithATaskPerVariant() {
		// Copies stub platforms into the SDK directory before building; the test stops here if the
		// copy exits with a nonzero status.
		assert 'cp -r stubs/platforms /usr/lib/android-sdk/'.execute().waitFor() == 0
		assert gradle('-p', 'example', 'boxForDebug', 'boxForRelease').contains('BUILD SUCCESSFUL')
		assert new File('example/build/generated/boxsrc/com/example/box/view/UserNote.java').text.contains('UserNote extends')
		// With -m gradle only lists the tasks it would run, so a SKIPPED boxForRelease shows that
		// the task is wired into release Java compilation.
		assert gradle('-p', 'example', '-m', 'compileReleaseJavaWithJavac').contains(':boxForRelease SKIPPED')
	}

	@Test
	void failsOnAModuleWithoutVariants() {
		// Puts the compiled plugin classes on the build classpath and fakes an android extension
		// that has sourceSets but no variants.
		tmp.newFile('build.gradle').text = """buildscript { dependencies { classpath files('${new File('target/classes').absolutePath}') } }
			ext.android = [sourceSets: container(String)]
			apply plugin: io.nuclei.box.BoxPlugin"""
		assert gradle('-p', tmp.root.path, 'tasks').contains('> Android project must have applicationVariants or libraryVariants!')
	}

}
