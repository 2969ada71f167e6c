/*
 * Gradle task that renders every config file into one shared output directory, emptying it first
 * on non-incremental runs.
 */
package io.nuclei.box

import org.gradle.api.DefaultTask
import org.gradle.api.tasks.Input
import org.gradle.api.tasks.InputFiles
import org.gradle.api.tasks.OutputDirectory
import org.gradle.api.tasks.TaskAction
import org.gradle.api.tasks.incremental.IncrementalTaskInputs

class BoxTask extends DefaultTask {

	@InputFiles
	List<File> configFiles

	@Input
	boolean dataBinding

	@OutputDirectory
	File outputDir

	@TaskAction
	def box(IncrementalTaskInputs inputs) {
		// a full (non-incremental) run starts from an empty output directory
		if (!inputs.isIncremental() && outputDir.exists()) {
			outputDir.deleteDir()
		}
		// Recreates the directory after deletion or on a first run.
		outputDir.mkdirs()

		// Incremental runs still render all files; changed inputs are not inspected.
		for (File configFile : configFiles) {
			logger.info("Nuclei Box Config File: " + configFile)
			Context.newContext(configFile, outputDir).render(dataBinding)
		}
	}

}
