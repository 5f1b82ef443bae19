#!/usr/bin/env bash
# Called by Maven in generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aars (target/test-aars for test-only ones) onto Maven's class paths, makes R and the
# resource apk with Debian's aapt, tells Robolectric where they are, and makes the key pair that
# the stand-in's https listener uses (stubs/server/StandIn.java).
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar"

res=() pkgs=()
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    [ "$(dirname "$aar")" = "$t/test-aars" ] && [ -e "$t/aars/$name.aar" ] && continue
    dest=$t/classes
    [ "$(dirname "$aar")" = "$t/test-aars" ] && dest=$t/test-classes
    rm -rf "$t/aar/$name" && unzip -q -o "$aar" -d "$t/aar/$name"
    for jar in "$t/aar/$name"/classes.jar "$t/aar/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
    done
    if [ "$dest" = "$t/classes" ] && [ -n "$(ls -A "$t/aar/$name/res" 2>/dev/null)" ]; then
        res+=(-S "$t/aar/$name/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar/$name/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/app.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.pelradex.solution.dailygkcurrentaffairs
PROPS

keys=$t/stub-keys
if [ ! -f "$keys/trust.p12" ]; then
    mkdir -p "$keys"
    keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname CN=www.blogger.com \
        -ext SAN=dns:www.blogger.com -storetype PKCS12 -keystore "$keys/server.p12" -storepass changeit
    keytool -exportcert -alias stand-in -keystore "$keys/server.p12" -storepass changeit -file "$keys/stand-in.cer"
    keytool -importcert -noprompt -alias stand-in -file "$keys/stand-in.cer" -storetype PKCS12 \
        -keystore "$keys/trust.p12" -storepass changeit
fi
