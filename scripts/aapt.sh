#!/usr/bin/env bash
# Build steps that Maven runs through exec-maven-plugin (see pom.xml):
#   res   unpacks each AAR's classes into target/classes (the tests' own AARs into
#         target/test-classes), compiles src/main/res with the AARs' res through Debian's aapt
#         into target/app.apk, writes R for the app and each library package (not androidx.core,
#         whose R.java stays in src/main/java) and Robolectric's test_config.properties
#   keys  makes the API stand-in's certificate for dev-server.example and the trust store
# The second argument is the build folder (target/ by default).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${2:-$root/target}
case "$1" in
res)
  rm -rf "$t/aar" "$t/generated-sources/aapt"
  mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt" "$t/assets"
  main=$(tr ':' '\n' < "$t/aars-main.txt")
  res=(); pkgs=()
  for a in $(tr ':' '\n' < "$t/aars-all.txt"); do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    if grep -qxF "$a" <<< "$main"; then out=$t/classes; else out=$t/test-classes; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$out" 2>/dev/null || true
    done
    [ "$out" = "$t/classes" ] || continue
    if [ -d "$d/res" ]; then
      # aapt v1 wants ids declared as items
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -s "$d/R.txt" ] && [ "$p" != androidx.core ]; then pkgs+=("$p"); fi
  done
  aapt package -f -m --auto-add-overlay --no-crunch \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/aapt" -F "$t/app.apk"
  cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/app.apk
android_custom_package=jp.or.tellalia.gcinquiry
PROPS
  ;;
keys)
  mkdir -p "$t/keys"
  cd "$t/keys"
  [ -f truststore.p12 ] && exit 0
  rm -f server.p12 server.crt
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=dev-server.example -ext SAN=dns:dev-server.example \
    -keystore server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias server -keystore server.p12 -storepass changeit -file server.crt
  keytool -importcert -noprompt -alias server -file server.crt \
    -keystore truststore.p12 -storetype PKCS12 -storepass changeit
  ;;
esac
