/*
 * Reads a JSON config file into Versions and renders each model as a Java source under the output
 * directory; a model named again in a later version overwrites the earlier one's file.
 */
package io.nuclei.box

import groovy.json.JsonSlurper

class Context {

	File outputDir
	List<Version> versions = []

	/**
	 * Each entry in config.versions becomes one Version under the top-level package, and models or
	 * views without their own package use that one. A missing models or views list counts as
	 * empty.
	 */
	static Context newContext(File configFile, File outputDir) {
		def config = new JsonSlurper().parse(configFile)
		Context ctx = new Context(outputDir: outputDir)
		for (def v : config.versions) {
			Version version = new Version(config.package)
			for (def m : v.models ?: []) {
				(m.package ? version.newModel(m.name, m.package) : version.newModel(m.name)).getProperties().putAll(m.properties)
			}
			for (def m : v.views ?: []) {
				(m.package ? version.newViewModel(m.name, m.package) : version.newViewModel(m.name)).getProperties().putAll(m.properties)
			}
			ctx.versions.add(version)
		}
		return ctx
	}

	/**
	 * Versions are written in list order, so a later model with the same package and name replaces
	 * the earlier file.
	 */
	void render(boolean dataBinding) {
		for (Version version : versions) {
			for (EntityModel model : version.models) {
				// Dots become directories, so com.example.box.view maps to com/example/box/view.
				File dir = new File(outputDir, model.packageName.replace('.', '/'))
				dir.mkdirs()
				new File(dir, model.name + '.java').text = source(model, dataBinding)
			}
		}
	}

	/**
	 * All fields are written first, then accessors for each property in map order. View models get
	 * getters only.
	 */
	static String source(EntityModel model, boolean dataBinding) {
		StringBuilder out = new StringBuilder("package ${model.packageName};\n\npublic class ${model.name}")
		out << (dataBinding ? ' extends android.databinding.BaseObservable {\n' : ' {\n')
		model.getProperties().each { name, type -> out << "\n\tprivate $type $name;\n" }
		model.getProperties().each { name, type ->
			String method = name.capitalize()
			// With data binding, each getter gets @Bindable and the class extends BaseObservable.
			out << (dataBinding ? '\n\t@android.databinding.Bindable' : '')
			out << "\n\tpublic $type get$method() {\n\t\treturn $name;\n\t}\n"
			if (!(model instanceof ViewEntityModel)) {
				out << "\n\tpublic void set$method($type $name) {\n\t\tthis.$name = $name;\n\t}\n"
			}
		}
		return out.append('}\n').toString()
	}

}
