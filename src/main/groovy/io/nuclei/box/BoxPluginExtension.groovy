/*
 * Holds the 'box' settings; these methods let build scripts set values without an equals sign.
 */
package io.nuclei.box

public class BoxPluginExtension {
    List<String> configFiles
    boolean dataBinding

    public void dataBinding(boolean dataBinding) {
        this.dataBinding = dataBinding
    }

    public void configFiles(List<String> configFiles) {
        this.configFiles = configFiles
    }
}
