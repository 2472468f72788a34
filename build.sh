#!/bin/bash
# Builds into target/ and runs the test.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $cap/res -o target/capacitor.zip
for aar in target/lib/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  cp $d/classes.jar $d.jar
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -o target/app.apk -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $cap/assets target/*.zip target/lib/*.zip --java target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp "target/lib/*" $(find src target/gen $cap/java -name '*.java')
java -cp "src/test/resources:target/classes:target/lib/*" org.junit.runner.JUnitCore in.velrotor.client.MainActivityTest
