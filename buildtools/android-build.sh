#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, jetifies those on the old support library, compiles the
# resources with Debian's aapt into R.java files and a resource APK, and tells Robolectric where they are.
# Usage: android-build.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1; target=$2
aars=$target/aars; classes=$target/aar-classes; libs=$target/aar-libs
framework=/usr/share/android-framework-res/framework-res.apk
jetify="^(core-0.9.6.0|core-1.9.8|zxing-1.9.8|library-1.4.2)$"

stamp=$target/aar-classes.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$classes" "$libs"; mkdir -p "$classes" "$libs"
  jetcp=
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    if [[ "$name" =~ $jetify ]]; then
      if [ -z "$jetcp" ]; then
        mvn -q -B -f "$base/buildtools/jetifier.pom.xml" dependency:build-classpath -Dmdep.outputFile="$target/jetifier.cp" >/dev/null
        jetcp=$(cat "$target/jetifier.cp")
      fi
      java -cp "$jetcp" "$base/buildtools/Jetify.java" "$aar" "$target/$name.jetified.aar"
      aar=$target/$name.jetified.aar
    fi
    dir=$libs/$name; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name=".."/>, format on an android: attr, nor @id/ before its +id/
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  rm -rf "$classes/META-INF"
  touch "$stamp"
fi

packages=(); resdirs=()
for dir in "$libs"/*/; do
  [ -s "$dir/R.txt" ] || [ -d "$dir/res" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rdir=$target/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$extra" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixberio.klikinapp
PROPS
