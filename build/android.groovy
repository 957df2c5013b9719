// Build step (pom.xml, generate-sources) that does what the Android Gradle plugin would:
// - each resolved AAR is unpacked under target/aars; its classes.jar and libs/*.jar are joined in
//   one folder, which stands for the AAR on every class path;
// - Debian's aapt makes R for the app and for every library package (one set of ids), and the
//   resource APK that Robolectric loads;
// - the manifest in that APK gets the libraries' permissions and application meta-data.
import groovy.xml.XmlParser
import groovy.xml.XmlSlurper
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def frameworkRes = project.properties['framework.res']

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { o -> z.getInputStream(e).withCloseable { o << it } }
        }
    }
}

// aapt 10 reads neither aapt2's <id name="x"/> nor the API 31 attribute android:lStar.
def fixResources = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        def text = f.getText('UTF-8')
        def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            .replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if (fixed != text) f.setText(fixed, 'UTF-8')
    }
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def libraries = []   // [package, res folder, manifest, test only]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    def classes = new File(dir, 'classes')
    if (!new File(dir, '.unpacked').exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        classes.mkdirs()
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { unzip(it, classes) }
        if (new File(dir, 'res').exists()) fixResources(new File(dir, 'res'))
        new File(dir, '.unpacked').text = ''
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = new XmlSlurper().parse(manifest).@package.text()
    libraries << [pkg, new File(dir, 'res'), manifest, a.scope == 'test']
}

// The manifest Robolectric reads from the resource APK: the app's, with the libraries' permissions
// and meta-data.
def appManifest = new File(base, 'src/main/AndroidManifest.xml')
def parser = new XmlParser(false, false)
def merged = parser.parse(appManifest)
def application = merged.application[0]
libraries.each { lib ->
    def manifest = parser.parse(lib[2])
    manifest.children().findAll { it.name() in ['uses-permission', 'permission'] }.each { e ->
        if (!merged.children().any { it.name() == e.name() && it.'@android:name' == e.'@android:name' }) merged.append(e)
    }
    manifest.application.'meta-data'.each { application.append(it) }
}
def out = new File(target, 'merged/AndroidManifest.xml')
out.parentFile.mkdirs()
// Play services reads its version with getInt: an integer reference becomes its number.
def integers = [:]
libraries.each { lib ->
    new File(lib[1], 'values/values.xml').with { if (it.exists()) parser.parse(it).integer.each { i -> integers[i.@name] = i.text() } }
}
application.'meta-data'.each { m ->
    def value = m.'@android:value'
    if (value?.startsWith('@integer/')) m.'@android:value' = integers[value.substring(9)]
}
out.setText(groovy.xml.XmlUtil.serialize(merged).replace('${applicationId}', 'com.obsatec.morsetorch'), 'UTF-8')

// R classes and the resource APK.
def gen = new File(target, 'generated-sources/r')
def genTest = new File(target, 'generated-test-sources/r')
[gen, genTest].each { it.deleteDir(); it.mkdirs() }
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', out.path, '-I', frameworkRes, '-S', new File(base, 'src/main/res').path]
libraries.findAll { it[1].exists() }.each { command += ['-S', it[1].path] }
def packages = libraries.collect { it[0] }.unique() - 'com.obsatec.morsetorch'
command += ['--extra-packages', packages.join(':'), '-J', gen.path,
            '-F', new File(target, 'resources.ap_').path]
def process = command.execute()
def errors = new StringBuilder()
process.consumeProcessOutput(errors, errors)
if (process.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$errors")
// R of test-only libraries belongs to the test sources.
libraries.findAll { it[3] }.each { lib ->
    def from = new File(gen, lib[0].replace('.', '/') + '/R.java')
    def to = new File(genTest, lib[0].replace('.', '/') + '/R.java')
    if (from.exists() && !libraries.any { !it[3] && it[0] == lib[0] }) { to.parentFile.mkdirs(); from.renameTo(to) }
}
project.addCompileSourceRoot(gen.path)
// Stand-ins for outside code that is not served (README.md names them).
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addTestCompileSourceRoot(genTest.path)
