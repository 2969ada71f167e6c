/*
 * Adds a 'box' extension to an Android app or library project and to each of its source sets, then
 * creates one BoxTask per build variant once the project is evaluated. Each task gets the
 * project-level config file names turned into paths under the project directory, a shared output
 * directory and the dataBinding flag. Each task is then registered as Java-generating for its
 * variant.
 */
package io.nuclei.box

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.Task

public class BoxPlugin implements Plugin<Project> {

    @Override
    public void apply(Project project) {
        project.extensions.create('box', BoxPluginExtension)
        // Create the box extension for all the source sets, for example, 'main', 'androidTest', 'androidTestDebug'
        project.android.sourceSets.all { sourceSet ->
            sourceSet.extensions.create('box', BoxPluginExtension)
        }

        // Deferred so that the build script has already set the box values and the Android
        // variants exist.
        project.afterEvaluate {
            def variants = null
            if (project.android.hasProperty('applicationVariants')) {
                // For an app module
                variants = project.android.applicationVariants
            } else if (project.android.hasProperty('libraryVariants')) {
                // For an android-library module
                variants = project.android.libraryVariants
            } else {
                throw new IllegalStateException('Android project must have applicationVariants or libraryVariants!')
            }
            List<File> files = new ArrayList<>()
            for (String file : project.box.configFiles) {
                files.add(new File(project.projectDir.absolutePath + '/' + file))
            }
            variants.all { variant ->
                Task boxTask = project.task(type: BoxTask, "boxFor${variant.name.capitalize()}") {
                    configFiles = files
                    // Every variant's task writes into this same directory.
                    outputDir = project.file("${project.buildDir}/generated/boxsrc/")
                    dataBinding = project.box.dataBinding

                }
                variant.registerJavaGeneratingTask(boxTask, boxTask.outputDir)
            }

        }
    }

}
