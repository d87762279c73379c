#!/bin/sh
# Run by Maven at generate-sources: unpacks the AARs in target/aar, makes R for the app and for each
# library with aapt, and puts R and the AARs' classes into target/classes.
set -e
cd target
rm -rf aar-unpacked gen
mkdir -p aar-unpacked gen classes
res=""
packages=""
for aar in aar/*.aar; do
  dir=aar-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
  if [ -d "$dir/res" ]; then
    # aapt 1 lacks the <id> tag.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' {} +
    res="$res -S $dir/res"
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  packages="$packages${packages:+:}$package"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  -J gen -F motivationalquotesimage.apk --extra-packages "$packages"
javac -nowarn -d classes $(find gen -name R.java)
